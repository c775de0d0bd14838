/*
 * Parses a JSON object into a VerificationResource, requiring the vendor key and the parameters to
 * be non-empty.
 */
package app.ads2

import java.net.URL
import kj.requireNotEmpty
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/** Reads a [VerificationResource] from its JSON form. */
object VerificationParser : Lambda<VerificationResource>(1), Function1<JSONObject, VerificationResource> {
    /**
     * Missing keys or a malformed URL throw before the emptiness checks run.
     */
    override fun invoke(jsObject: JSONObject): VerificationResource {
        val vendorKey = jsObject.getString("vendorKey")
        val url = URL(jsObject.getString("url"))
        val params = jsObject.getString("params")
        requireNotEmpty(vendorKey, "VendorKey is null or empty")
        requireNotEmpty(params, "VerificationParameters is null or empty")
        return VerificationResource(vendorKey, url, params)
    }

}
