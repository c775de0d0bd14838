/*
 * Contract for objects that report a set of permissions.
 */
package app.device;

import java.util.HashSet;

public interface PermissionProvider {

    public HashSet getPermissions();
}
