// Stand-in for the Digital Turbine Ignite service client (not served by any registry): error kinds.
package reporting;

public enum ErrorType {
    ONE_DT_GENERAL_ERROR
}
