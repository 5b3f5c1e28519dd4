package unnamed;

public class MemberArgs {
}
