package app.spay

import java.io.ByteArrayInputStream
import java.lang.reflect.Proxy
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLSession
import okhttp3.CertificatePinner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificatePinVerifierTest {
    /** A self-signed certificate for b.example. */
    private val certificate = CertificateFactory.getInstance("X.509").generateCertificate(
        ByteArrayInputStream(
            """
            -----BEGIN CERTIFICATE-----
            MIIBlDCCATugAwIBAgIUMIl/+W6kTjwAqSMO1ryH67R7WzMwCgYIKoZIzj0EAwIw
            FDESMBAGA1UEAwwJYi5leGFtcGxlMCAXDTI2MTIyMTA3MjYxMFoYDzIxMjYxMTI3
            MDcyNjEwWjAUMRIwEAYDVQQDDAliLmV4YW1wbGUwWTATBgcqhkjOPQIBBggqhkjO
            PQMBBwNCAARtzk3azYUBnjwdo7/aJ2WpvHvg1VAyTMIdRXyPg4YfaTLBkB/xfs2R
            NDWBW9U8wg+97PTZAU4x8Zel8u86Wzxoo2kwZzAdBgNVHQ4EFgQUO1AM4VecUpN5
            eF5++A1fEmSB2LMwHwYDVR0jBBgwFoAUO1AM4VecUpN5eF5++A1fEmSB2LMwDwYD
            VR0TAQH/BAUwAwEB/zAUBgNVHREEDTALggliLmV4YW1wbGUwCgYIKoZIzj0EAwID
            RwAwRAIgJIsyYL9PN6zVoOAlJqU+Hi+wS3qplo8BnMm1tkuaFqsCIDGnYEZJB9n5
            RDdFux5LC+ukZCt7yRz6rg/iYLWQ5HCz
            -----END CERTIFICATE-----
            """.trimIndent().toByteArray()
        )
    ) as X509Certificate

    private val session = Proxy.newProxyInstance(SSLSession::class.java.classLoader, arrayOf(SSLSession::class.java)) { _, method, _ ->
        if (method.name == "getPeerCertificates") arrayOf(certificate) else null
    } as SSLSession

    @Test
    fun pinnedCertificateIsAcceptedOnlyForItsOwnHost() {
        val verifier = CertificatePinVerifier(arrayListOf("a.example", "b.example"), null, arrayListOf(CertificatePinner.pin(certificate)), 1)
        assertTrue(verifier.verify("b.example", session))
        assertFalse(verifier.verify("a.example", session))
    }
}
