/*
 * Holds the security-flag, session-ID and token key names for a SessionTxMessage. The keys are
 * final and set in the private constructor, which the public marker constructor delegates to.
 */
package unnamed;

public class SecurityInfoFields {
	public final SessionTxMessage parent;
	private final String securityFlagKey;
	private final String emptyKey;
	private final String sessionIdKey;
	private final String tokenKey;

	private SecurityInfoFields(SessionTxMessage parent) {
		this.parent = parent;
		this.securityFlagKey = "C_SECURITY_YN";
		this.emptyKey = "";

		this.sessionIdKey = "C_SESSION_ID";
		this.tokenKey = "C_TOKEN";
	}

	public SecurityInfoFields(SessionTxMessage sessionTxMessage, SecurityInfoMarker marker) {
		this(sessionTxMessage);
	}

}
