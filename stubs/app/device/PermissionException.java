// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// a parameter not read for a missing permission.
package app.device;

public class PermissionException extends AttributeException {
    public final PermissionType permission;

    public PermissionException(PermissionType permission) {
        super(permission.name(), (Throwable) null);
        this.permission = permission;
    }
}
