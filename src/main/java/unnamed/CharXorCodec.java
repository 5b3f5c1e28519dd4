package unnamed;

public class CharXorCodec {
    // Decodes a string whose characters were XOR-masked with two alternating keys, starting from the end
    public static String xorString(Object obj){String text=(String)obj;int length=text.length();int i;char[]chars=new char[length];for(i=length-1;i>=0;){chars[i]=(char)(text.charAt(i)^72);i--;if(i>=0){chars[i]=(char)(text.charAt(i)^27);i--;}}return new String(chars);}
}
