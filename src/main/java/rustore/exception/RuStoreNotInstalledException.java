package rustore.exception;

/**exception when RuStore app not installed*/
public final class RuStoreNotInstalledException extends RuStoreException {
	/**
	 * Fixed message and no cause; the subclass adds nothing else.
	 */
	public RuStoreNotInstalledException() {
		super("RuStore not installed");
	}
};
