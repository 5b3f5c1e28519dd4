/*
 * Singleton that builds Intents for the TransKey secure keypad activity and keeps the hash of a
 * saved PIN. getInstance stores the context used as the Intent's package context. buildIntent
 * starts from buildBaseIntent's shared extras, which change depending on whether savePin has
 * stored a hash, and then adds per-call settings. getInstance must run before any build method, or
 * the Intent gets a null context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.softsecurity.transkey.TransKeyActivity;
import com.brilalin.sws.log.DevLog;

import java.security.MessageDigest;

// TransKey 보안 키패드 실행용 인텐트를 만드는 싱글턴
public class TransKeyManager {
	
	private static final String logTag = TransKeyManager.class.getSimpleName();

	/**
	 * Both static: the context is replaced on every getInstance call, even when the instance
	 * already exists, so Intents use the most recently passed context.
	 */
	private static TransKeyManager instance = null;
	private static Context appContext = null;
	
	/**
	 * Bytes of the lowercase hex string from hashHex, not the raw digest; it stays null until
	 * savePin runs.
	 */
	private byte[] hashedPin = null;
	
	
	// 입력값의 해시를 16진 문자열로 반환
	private String hashHex(String text){  
		// The digest algorithm name is decoded at run time. Any exception, including an unknown
		// algorithm, is logged and rethrown as a RuntimeException with no message or cause.
		try{
			MessageDigest md = MessageDigest.getInstance(XorCache.decodeText(""));
	
			md.update(text.getBytes());
			byte[] digest = md.digest();
			
			StringBuffer buffer1 = new StringBuffer();
			for(int i=0; i<digest.length; i++){
				String temp = Integer.toString((digest[i] & 0xff) + 0x100 , 16);
				buffer1.append(temp.substring(1));
			}
			
			// Each byte becomes exactly two lowercase hex digits: 0x0a gives "a" from toHexString
			// and is padded to "0a". A 32-byte digest therefore gives 64 characters.
			StringBuffer buffer2 = new StringBuffer();
			for(int i=0; i<digest.length; i++){
	            String temp = Integer.toHexString(0xff & digest[i]);
	            if (temp.length() == 1) {
	                buffer2.append('0');
	            }
	            buffer2.append(temp);
	        }
			return buffer2.toString();	
		}
		catch(Exception e){
			ErrorDialogs.logException(e);
			throw new RuntimeException();
		}
	}
	
	private Intent buildBaseIntent(){	// 공통 옵션을 채운 TransKeyActivity 인텐트 생성
		
		Intent intent = new Intent(appContext, TransKeyActivity.class);
		

		// The integer flag extra is 0 with no stored hash. With a stored hash it is 1 and the hash
		// bytes go along too, so the keypad's mode follows whether savePin has run.
		if(hashedPin == null){
			intent.putExtra(KeyStringDecoder.decode(""), 0);
		}else{
			intent.putExtra(XorCache.decodeText(""), hashedPin);	// 저장된 해시값
			intent.putExtra(KeyStringDecoder.decode(""), 1);
		}
		
		intent.putExtra(XorCache.decodeText(""), false);
		intent.putExtra(KeyStringDecoder.decode(""), DeviceInfo.getDeviceInfo());
		intent.putExtra(XorCache.decodeText(""), 0);
		intent.putExtra(KeyStringDecoder.decode(""), true);
		intent.putExtra(XorCache.decodeText(""), 5);
		intent.putExtra(KeyStringDecoder.decode(""), true);
		intent.putExtra(XorCache.decodeText(""), true);
		intent.putExtra(KeyStringDecoder.decode(""), false);
		intent.putExtra(XorCache.decodeText(""), true);
		intent.putExtra(KeyStringDecoder.decode(""), false);
		intent.putExtra(XorCache.decodeText(""), KeyStringDecoder.decode(""));

		return intent;
	}
	
	/**
	 * Extras written here come after the base ones, so a key shared with buildBaseIntent takes the
	 * per-call value. dialogEnabled is written under two different extra names.
	 */
	public Intent buildIntent(int nVertifyLength, int informType, String title, String decoration, int minLength, int inputType, String serviceCode, int maxLength, String serviceName, int dialogEnabled, int httpsStatus){
		
		Intent intent = buildBaseIntent();	// 기본값 설정된 인텐트
		


		intent.putExtra(KeyStringDecoder.decode(""), nVertifyLength);
		intent.putExtra(XorCache.decodeText(""), informType);
		intent.putExtra(KeyStringDecoder.decode(""), title);
		intent.putExtra(XorCache.decodeText(""), inputType);	
		intent.putExtra(KeyStringDecoder.decode(""), serviceCode);	
		intent.putExtra(XorCache.decodeText(""), maxLength);	
		intent.putExtra(KeyStringDecoder.decode(""), serviceName);
		intent.putExtra(XorCache.decodeText(""), decoration);	
		intent.putExtra(KeyStringDecoder.decode(""), minLength);
		intent.putExtra(XorCache.decodeText(""), httpsStatus);
		intent.putExtra(KeyStringDecoder.decode(""), dialogEnabled);
		intent.putExtra(XorCache.decodeText(""), dialogEnabled);
		intent.putExtra(KeyStringDecoder.decode(""), 0);
		intent.putExtra(XorCache.decodeText(""), 0);
		
		return intent;	//완성된 인텐트 리턴
	}
	

	
	/**
	 * The instance is created lazily under a class lock. The null check is repeated inside the
	 * lock so that two threads passing the outer check still create only one instance.
	 */
	public static TransKeyManager getInstance(Context context){
		
		DevLog.iLog(logTag,XorCache.decodeText("") + (context == null));
		
		// This runs before the instance check, so every call, including ones that return an
		// existing instance, replaces the shared context.
		appContext = context;
		
		
		DevLog.iLog(logTag,KeyStringDecoder.decode("")+(instance == null));
		if(instance == null){
			synchronized(TransKeyManager.class){
				DevLog.iLog(logTag,XorCache.decodeText("") +(instance != null?false:true));
				if(instance == null){
					instance = new TransKeyManager();
				}
			}
		}
		return instance;
	}
	
	public void savePin(String pin) {	// 해시된 핀비번 전역변수에저장
		DevLog.devLog(logTag,KeyStringDecoder.decode(""));
		String hashed = hashHex(pin);
		DevLog.devLog(logTag,XorCache.decodeText(""));
		// getBytes uses the platform default charset; the hex digits are ASCII, so the bytes match
		// the characters one for one.
		hashedPin = hashed.getBytes();
		DevLog.devLog(logTag,KeyStringDecoder.decode(""));
	}
	
	/**
	 * Returns the stored array itself, so a caller that changes it also changes what later Intents
	 * carry.
	 */
	public byte[] getHashedPin() {
		return hashedPin;
	}
	
	
}
