/*
 * Gathers small helpers that build common Android and library objects: Bundles, layout params,
 * billing results, string maps, synchronized lists and log text. Most of the object is a family of
 * Compose PathBuilder helpers that emit fixed runs of vector path commands. The create*Path
 * helpers start a new builder with moveTo and return it for the caller to extend. The append*
 * helpers extend a builder the caller passes in. The *Nodes helpers finish with close and return
 * the builder's node list. No state is shared, so results depend only on the arguments and on the
 * builder's current point.
 */
package app.support

import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.android.billingclient.api.BillingResult
import com.applovin.impl.sdk.n
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.mediation.MaxAdListener
import com.bytedance.sdk.component.adexpress.dynamic.Cb.TH
import java.util.Collections
import kotlin.jvm.internal.ReflectionFactory
import org.json.JSONArray
import org.json.JSONObject

object AppUtils {
    /**
     * Appends the listener's string form to the caller's builder and then passes all text
     * accumulated so far to sdk.a under tag; the builder keeps the appended text afterwards.
     */
    fun logAdListenerValue(stringBuilder: StringBuilder, adListener: MaxAdListener, sdk: n, tag: String) {
        stringBuilder.append(adListener)
        sdk.a(tag, stringBuilder.toString())
    }

    fun logConcatenatedString(unitId: String, format: String, sdk: n, tag: String) {
        // The two strings are joined with no separator, so "unit" and "banner" give "unitbanner".
        val stringBuilder = StringBuilder(unitId).append(format)
        sdk.a(tag, stringBuilder.toString())
    }

    fun equalsSdkValue(sdk: TH, value: String): Boolean {
        // TextUtils.equals does not throw on null; it returns true when both are null.
        return TextUtils.equals(sdk.SL().rHy(), value)
    }

    fun createStringBundle(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    fun createRelativeLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(width, height)
        params.addRule(rule)
        return params
    }

    fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult {
        val builder = BillingResult.newBuilder()
        builder.setResponseCode(responseCode)
        builder.setDebugMessage(debugMessage)
        return builder.build()
    }

    fun getJsonArray(key: String, json: JSONObject): JSONArray {
        // A new empty JSONArray is passed as the fallback argument on each call, so callers never
        // share one default instance.
        return JsonUtils.getJSONArray(json, key, JSONArray())
    }

    @JvmStatic
    fun <T> createSynchronizedList(): MutableList<T> {
        // Single calls on the list are synchronized, but callers must hold the list's lock
        // themselves while iterating it.
        return Collections.synchronizedList(ArrayList())
    }

    fun appendClassName(action: ReflectionFactory, clazz: Class<*>, stringBuilder: StringBuilder): String {
        // Appends the KClass's string form, then returns the whole builder, including any text
        // that was already in it.
        stringBuilder.append(action.getOrCreateKotlinClass(clazz))
        return stringBuilder.toString()
    }

    fun createStringMap(key1: String, value1: String, key2: String, value2: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        // If key1 equals key2, the second put overwrites the first, leaving one entry with value2.
        map.put(key1, value1)
        map.put(key2, value2)
        return map
    }

    /**
     * The first command is absolute and the rest are relative; from (2,3), v1=10, h1=4 and v2=-5
     * visit (2,10), (6,10) and (6,5).
     */
    fun appendVerticalHorizontalRelativePath(builder: PathBuilder, v1: Float, h1: Float, v2: Float) {
        builder.verticalLineTo(v1)
        builder.horizontalLineToRelative(h1)
        builder.verticalLineToRelative(v2)
    }

    fun appendLineHorizontalVertical(builder: PathBuilder, l1: Float, l2: Float, h: Float, v: Float) {
        // The relative line moves the current point first, then the absolute horizontal and
        // vertical lines set x to h and y to v.
        builder.lineToRelative(l1, l2)
        builder.horizontalLineTo(h)
        builder.verticalLineTo(v)
    }

    fun appendRelativeHorizontalClosedSubpath(builder: PathBuilder, h: Float, v: Float, h2: Float) {
        builder.horizontalLineToRelative(h)
        builder.verticalLineTo(v)
        builder.horizontalLineTo(h2)
        // close draws back to the start of the current subpath, not to the point where this helper
        // began.
        builder.close()
    }

    fun appendHorizontalLineHorizontal(builder: PathBuilder, h1: Float, l: Float, l2: Float, h2: Float) {
        builder.horizontalLineToRelative(h1)
        builder.lineTo(l, l2)
        builder.horizontalLineTo(h2)
    }

    fun appendHorizontalClosedSubpath(builder: PathBuilder, h1: Float, l: Float, l2: Float, h2: Float) {
        builder.horizontalLineTo(h1)
        // Closes the current shape and opens a new subpath at (l,l2), so the final horizontal line
        // starts there.
        builder.close()
        builder.moveTo(l, l2)
        builder.horizontalLineTo(h2)
    }

    fun appendHorizontalRelativeClosedSubpath(builder: PathBuilder, h1: Float, l: Float, l2: Float, h2: Float) {
        builder.horizontalLineTo(h1)
        builder.close()
        builder.moveTo(l, l2)
        // Same as the previous helper, except the last segment is relative: from (l,l2), h2=5 ends
        // at x=l+5.
        builder.horizontalLineToRelative(h2)
    }

    fun appendHorizontalVerticalClosedSubpath(builder: PathBuilder, h1: Float, v: Float, h2: Float, v2: Float) {
        builder.horizontalLineToRelative(h1)
        builder.verticalLineTo(v)
        builder.horizontalLineToRelative(h2)
        builder.verticalLineTo(v2)
        // Draws a four-sided outline: relative horizontal, absolute vertical, relative horizontal,
        // absolute vertical, then close.
        builder.close()
    }

    fun createLineVerticalPath(moveX: Float, moveY: Float, l1: Float, l2: Float, v: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(moveX, moveY)
        // From (moveX,moveY)=(1,1), l1=2, l2=3 and v=9 visit (3,4) and (3,9).
        builder.lineToRelative(l1, l2)
        builder.verticalLineTo(v)
        return builder
    }

    fun appendVerticalHorizontalClosedSubpath(builder: PathBuilder, v1: Float, h: Float, v2: Float, l: Float) {
        builder.verticalLineTo(v1)
        builder.horizontalLineToRelative(h)
        builder.verticalLineToRelative(v2)
        builder.horizontalLineTo(l)
        builder.close()
    }

    fun appendLineHorizontalClose(builder: PathBuilder, l1: Float, l2: Float, h: Float) {
        builder.lineTo(l1, l2)
        builder.horizontalLineTo(h)
        builder.close()
    }

    fun createHorizontalRectNodes(builder: PathBuilder, h1: Float, v: Float, h2: Float, v2: Float): List<PathNode> {
        builder.horizontalLineTo(h1)
        builder.verticalLineTo(v)
        builder.horizontalLineToRelative(h2)
        builder.verticalLineTo(v2)
        builder.close()
        // builder.nodes holds every command added to this builder, including the ones added before
        // this call.
        return builder.nodes
    }

    fun createLineClosedNodes(builder: PathBuilder, v: Float, l1: Float, l2: Float): List<PathNode> {
        builder.verticalLineTo(v)
        builder.lineTo(l1, l2)
        builder.close()
        return builder.nodes
    }

    fun appendVerticalClosedSubpath(builder: PathBuilder, v1: Float, l: Float, l2: Float, v2: Float) {
        builder.verticalLineTo(v1)
        builder.close()
        // The moveTo after close starts a separate subpath, so the relative vertical line is
        // measured from (l,l2).
        builder.moveTo(l, l2)
        builder.verticalLineToRelative(v2)
    }

    fun createClosedVerticalPathNodes(builder: PathBuilder, v: Float, h: Float, v2: Float): List<PathNode> {
        builder.verticalLineTo(v)
        builder.horizontalLineToRelative(h)
        builder.verticalLineTo(v2)
        builder.close()
        return builder.nodes
    }

    fun createRelativeHorizontalRectNodes(builder: PathBuilder, h1: Float, v: Float, h2: Float, v2: Float): List<PathNode> {
        builder.horizontalLineToRelative(h1)
        builder.verticalLineTo(v)
        builder.horizontalLineTo(h2)
        builder.verticalLineTo(v2)
        builder.close()
        return builder.nodes
    }

    fun createMoveVerticalRelativeLinePath(
        moveX: Float,
        moveY: Float,
        v1: Float,
        l1: Float,
        l2: Float,
    ): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(moveX, moveY)
        builder.verticalLineToRelative(v1)
        builder.lineToRelative(l1, l2)
        return builder
    }

    fun createClosedLinePathNodes(builder: PathBuilder, l1: Float, l2: Float, v: Float, h: Float): List<PathNode> {
        // The absolute lineTo fixes the point, and the two relative steps then offset from it
        // before close.
        builder.lineTo(l1, l2)
        builder.verticalLineToRelative(v)
        builder.horizontalLineToRelative(h)
        builder.close()
        return builder.nodes
    }

    fun createHorizontalVerticalPath(moveX: Float, moveY: Float, h: Float, v: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(moveX, moveY)
        // horizontalLineTo sets x absolutely, then v is added to the current y.
        builder.horizontalLineTo(h)
        builder.verticalLineToRelative(v)
        return builder
    }

    fun createLinePath(moveX: Float, moveY: Float, l1: Float, l2: Float, v: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(moveX, moveY)
        builder.lineTo(l1, l2)
        builder.verticalLineTo(v)
        return builder
    }

    fun createVerticalHorizontalPath(
        moveX: Float,
        moveY: Float,
        v1: Float,
        h: Float,
        v2: Float,
    ): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(moveX, moveY)
        // From (0,0), v1=4, h=3 and v2=10 visit (0,4), (3,4) and (3,10).
        builder.verticalLineToRelative(v1)
        builder.horizontalLineToRelative(h)
        builder.verticalLineTo(v2)
        return builder
    }
}
