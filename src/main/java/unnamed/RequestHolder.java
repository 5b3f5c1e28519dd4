/*
 * Holds only a link to its owning ExtraTxResponseMessage; the public constructor ignores its
 * marker argument.
 */
package unnamed;

public class RequestHolder {
	public final ExtraTxResponseMessage owner;

	private RequestHolder(ExtraTxResponseMessage owner) {
		this.owner = owner;
	}

	public RequestHolder(ExtraTxResponseMessage owner, RequestMarker marker) {
		this(owner);
	}
}
