/*
 * Holds the fixed set of pins applied to outgoing TLS connections: fourteen CertificatePin
 * entries, twelve for a host pattern built from the brand prefix and two for a partner host
 * pattern. The list is built in the constructor and returned as is by getPins, which
 * CertificatePinningConfigurator iterates.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning;

import com.obvator.welritec.paylibutils.lib.BrandDomain;

import java.util.Collection;
import java.util.List;


public final class PinnedCertificates {
    public final String domainPattern;
    public final List<Pin> pins;

    public PinnedCertificates() {
        // The brand prefix is read once, at construction. The leading "**." makes OkHttp match the
        // domain itself and its subdomains at any depth. The last brand hash is listed again under
        // the partner pattern, so that key is accepted for both.
        this.domainPattern = "**." + BrandDomain.INSTANCE.getPrefix() + "payments.example";
        this.pins = List.of(new CertificatePin(domainPattern, "4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng="), new CertificatePin(domainPattern, "RkhWTcfJAQN/YxOR12VkPo+PhmIoSfWd/JVkg44einY="), new CertificatePin(domainPattern, "86fLIetopQLDNxFZ0uMI66Xpl1pFgLlHHn9v6kT0i4I="), new CertificatePin(domainPattern, "IQBnNBEiFuhj+8x6X8XLgh01V9Ic5/V3IRQLNFFc7v4="), new CertificatePin(domainPattern, "hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU="), new CertificatePin(domainPattern, "Vu4+B6PSzUSmrPZia7tPO6DJsPKYY1Uuw4xs4pcf9bk="), new CertificatePin(domainPattern, "LrLVqGD+UOnCQjaFUpgBUORdtTIaWwBeJtZ2JTpAm/U="), new CertificatePin(domainPattern, "S0mHTmqv2QhJEfy5vyPVERSnyMEliJzdC8RXduOjhAs="), new CertificatePin(domainPattern, "v5hq7yRUY+L0KLZE4Yuah8/lWCR5ETQj2c04Erdd5LA="), new CertificatePin(domainPattern, "MbrhGKaFAjJt41vKPtRFW0Ppc3D7OsvmWz1UeYPO+4Q="), new CertificatePin(domainPattern, "StBNet6h9JVhiRNnUJJaqVodKayDe7uOe/7RYUQKlZc="), new CertificatePin(domainPattern, "BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco="), new CertificatePin("**.partner-services.example", "BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco="), new CertificatePin("**.partner-services.example", "7jmQNb8cKhITEInR2yl38ph7p79ZrkHA01Wc6Gx9PcE="));
    }

    public final Collection<Pin> getPins() {
        return this.pins;
    }
}
