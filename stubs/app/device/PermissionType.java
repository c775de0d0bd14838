// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// the permissions a parameter can lack.
package app.device;

public enum PermissionType {
    READ_PHONE_STATE, READ_CONTACTS, GET_ACCOUNTS
}
