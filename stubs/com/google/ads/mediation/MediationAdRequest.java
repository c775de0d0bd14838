// Stand-in for the legacy Google AdMob SDK's mediation request (not served by any registry), written from its
// callers (AdMobMadAdapter): the targeting AdMob passes to a custom event; none is set here.
package com.google.ads.mediation;

import android.location.Location;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

public class MediationAdRequest {
    public Integer getAgeInYears() {
        return null;
    }

    public Set<String> getKeywords() {
        return null;
    }

    public AdRequest.Gender getGender() {
        return null;
    }

    public Date getBirthday() {
        return null;
    }

    public Location getLocation() {
        return null;
    }
}
