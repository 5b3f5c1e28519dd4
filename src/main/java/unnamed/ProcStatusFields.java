/*
 * Holds the processing-status key name for a LoginResultMessage owner and exposes it through a
 * static getter; the marker constructor argument is unused.
 */
package unnamed;

public class ProcStatusFields {
	public final LoginResultMessage owner;
    private String procStatusKey = "PROC_ST";

	private ProcStatusFields(LoginResultMessage owner) {
		this.owner = owner;
	}

	public static String getProcStatusKey(ProcStatusFields owner) {
		return owner.procStatusKey;
	}

	public ProcStatusFields(LoginResultMessage owner, ProcStatusMarker marker) {
		this(owner);
	}

}
