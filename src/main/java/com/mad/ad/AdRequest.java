package com.mad.ad;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.AdUtils;

/**
 * Ad request class that provides many parameters to configure the ad response.
 * It is possible to configure ad targeting and personal preferences. Use
 * {@link Builder} to create a request.
 */
public final class AdRequest implements Serializable {
  /**
   * These keys are the parameter names sent in the ad query, so changing one changes what the
   * server receives for that field.
   */
  private static final String PRIMARY_CATEGORY_KEY = "Category_primary";
  private static final String SECONDARY_CATEGORY_KEY = "Category_secondary";
  private static final String KEYWORDS_KEY = "keywords";
  private static final String AGE_KEY = "age";
  private static final String DOB_KEY = "dob";
  private static final String GENDER_KEY = "gen";
  private static final String INCOME_KEY = "income";
  private static final String ETHNICITY_KEY = "ethnicity";
  private static final String EDUCATION_KEY = "education";
  private static final String GENDER_SOUGHT_KEY = "gendersought";
  private static final String MARITAL_STATUS_KEY = "maritalstatus";
  private static final String QUERY_STRINGS_KEY = "qs";
  private static final String CITY_KEY = "city";
  private static final String GPS_KEY = "gps";
  private static final String REGION_KEY = "region";
  private static final String ZIP_KEY = "zip";
  private static final String JAVASCRIPT_ENABLED_KEY = "javascriptenabled";
  private static final String DEVICE_MODEL_KEY = "devicemodel";
  private static final String DEVICE_MAKE_KEY = "devicemake";
  private static final String AREA_CODE_KEY = "areacode";

  /**
   * Public constant kept as a string; nothing in this class reads it.
   */
  public static final String VERSION = "5159";

  private String primaryCategory;
  private String secondaryCategory;
  private Set<String> keywords;
  private Gender gender;
  private Date birthDay;
  private Integer age;
  private Income income;
  private Set<String> queryStrings;
  private Education education;
  private String region;
  private String city;
  private String zip;
  private String areaCode;
  private Boolean javascriptEnabled;
  private Ethnicity ethnicity;
  private MaritalStatus maritalStatus;
  private GenderInterest genderInterest;
  private Location location;
  /**
   * Starts enabled for every new request; the Builder has no setter for it, so only
   * disableLocation() turns it off.
   */
  private boolean locationEnabled = true;

  /**
   * Protected so requests come from Builder.getRequest() inside the package rather than from
   * callers.
   */
  protected AdRequest() {

  }

  /**
   * Collects targeting values and copies them field by field into a new AdRequest. Every value
   * left unset stays null and is skipped or passed as null when the query is built.
   */
  public static class Builder {
    private String primaryCategory;
    private String secondaryCategory;
    private Set<String> keywords;
    private Gender gender;
    private Date birthDay;
    private Integer age;
    private Income income;
    private Set<String> queryStrings;
    private Education education;
    private String region;
    private String city;
    private String zip;
    private String areaCode;
    private Boolean javascriptEnabled;
    private Ethnicity ethnicity;
    private MaritalStatus maritalStatus;
    private GenderInterest genderInterest;
    private Location location;

    /**
     * Sets a primary category.
     *
     * @param primaryCategory the code for the primary category
     * @return a {@code Builder} updated.
     */
    public Builder setPrimaryCategory(String primaryCategory) {
      this.primaryCategory = primaryCategory;
      return this;
    }

    /**
     * Sets a secondary category.
     *
     * @param secodaryCategory the code for the secondary category
     * @return a {@code Builder} updated.
     */
    public Builder setSecodaryCategory(String secodaryCategory) {
      this.secondaryCategory = secodaryCategory;
      return this;
    }

    /**
     * Sets as many keywords as a app wants to send to the AdServer.
     *
     * @param keywords a {@code Set} with String elements as keys.
     * @return a {@code Builder} updated.
     */
    public Builder setKeywords(Set<String> keywords) {
      // The given set is kept as is, not copied; later addKeyword calls add into the caller's set.
      this.keywords = keywords;
      return this;
    }

    /**
     * Adds a keyword to the request.
     *
     * @param keyWord to be added to the request.
     * @return a {@code Builder} updated.
     */
    public Builder addKeyword(String keyWord) {
      // The set is created lazily, so a request with no keywords keeps a null set and sends no
      // keywords parameter at all.
      if (this.keywords == null) {
        this.keywords = new HashSet<String>();
      }

      // Duplicate keywords collapse because the set is a HashSet; the order they are sent in is
      // the set's iteration order, not insertion order.
      this.keywords.add(keyWord);
      return this;
    }

    /**
     * Sets the user's birth day for targeting purposes.
     *
     * @param birthDay {@code Date} with the user's birthday.
     * @return a {@code Builder} updated.
     */
    public Builder setBirthDay(Date birthDay) {
      this.birthDay = birthDay;
      return this;
    }

    /**
     * Sets the user's gender for targeting purposes.
     *
     * @param gender {@code Gender} of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setGender(Gender gender) {
      this.gender = gender;
      return this;
    }

    /**
     * Sets the user's income for targeting purposes.
     *
     * @param income {@code Income} of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setIncome(Income income) {
      this.income = income;
      return this;
    }

    /**
     * Sets the user's education degree for targeting purpose.
     *
     * @param education {@code Education} of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setEducation(Education education) {
      this.education = education;
      return this;
    }

    /**
     * Sets the query strings for targeting puropose.
     * <b>Don't use this targeting parameter, it's deprecated.</b>
     *
     * @param queryStrings {@code Set} with query strings of the user.
     * @return a {@code Builder} updated.
     * @deprecated
     */
    @Deprecated
    public Builder setQueryStrings(Set<String> queryStrings) {
      this.queryStrings = queryStrings;
      return this;
    }


    /**
     * Adds a query string to the request.
     * <b>Don't use this targeting parameter, it's deprecated.</b>
     *
     * @param queryString query string of the user.
     * @return a {@code Builder} updated.
     * @deprecated
     */
    @Deprecated
    public Builder addQueryString(String queryString) {
      // Same lazy creation as addKeyword; with no query strings the qs parameter is omitted.
      if (this.queryStrings == null) {
        this.queryStrings = new HashSet<String>();
      }

      this.queryStrings.add(queryString);
      return this;
    }

    /**
     * Sets GPS position of the user.
     *
     * @param gps a {@code Location} of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setGps(Location gps) {
      this.location = gps;
      return this;
    }

    /**
     * Sets the region for targeting purposes.
     *
     * @param region the region of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setRegion(String region) {
      this.region = region;
      return this;
    }

    /**
     * Sets the city for targeting purposes.
     *
     * @param city the city of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setCity(String city) {
      this.city = city;
      return this;
    }

    /**
     * Sets the zip code for targeting purposes.
     *
     * @param zip the postal code of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setZip(String zip) {
      this.zip = zip;
      return this;
    }

    /**
     * Sets the area code for targeting purposes.
     *
     * @param areaCode the area code of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setAreaCode(String areaCode) {
      this.areaCode = areaCode;
      return this;
    }

    /**
     * Indicates if javascript is enabled on the device.
     *
     * @param javascriptEnabled whether javascript is enabled.
     * @return a {@code Builder} updated.
     */
    public Builder setJavascriptEnabled(Boolean javascriptEnabled) {
      this.javascriptEnabled = javascriptEnabled;
      return this;
    }

    /**
     * Sets the marital status of the user for targeting purposes.
     *
     * @param maritalStatus the marital status of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setMaritalStatus(MaritalStatus maritalStatus) {
      this.maritalStatus = maritalStatus;
      return this;
    }

    /**
     * Sets the gender of interest of the user for targeting purposes.
     *
     * @param genderInterest the gender of interest of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setGenderInterest(GenderInterest genderInterest) {
      this.genderInterest = genderInterest;
      return this;
    }

    /**
     * Sets the Age of the user directly for targeting purposes.
     *
     * @param age The age of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setAge(Integer age) {
      this.age = age;
      return this;
    }

    /**
     * Sets the ethnicity of the user for targeting purposes.
     *
     * @param ethnicity the ethnicity of the user.
     * @return a {@code Builder} updated.
     */
    public Builder setEthnicity(Ethnicity ethnicity) {
      this.ethnicity = ethnicity;
      return this;
    }

    /**
     * Creates an {@code AdRequest} based on the builder configuration.
     *
     * @return the {@code AdRequest} created.
     */
    public AdRequest getRequest() {
      // Sets are assigned, not copied, so the builder and every request it produced share one
      // keyword set and one query-string set. Adding to the builder after getRequest() also
      // changes the request.
      AdRequest request = new AdRequest();
      request.age = this.age;
      request.areaCode = this.areaCode;
      request.birthDay = this.birthDay;
      request.city = this.city;
      request.education = this.education;
      request.ethnicity = this.ethnicity;
      request.gender = this.gender;
      request.genderInterest = this.genderInterest;
      request.location = this.location;
      request.income = this.income;
      request.javascriptEnabled = this.javascriptEnabled;
      request.keywords = this.keywords;
      request.maritalStatus = this.maritalStatus;
      request.primaryCategory = this.primaryCategory;
      request.queryStrings = this.queryStrings;
      request.region = this.region;
      request.secondaryCategory = this.secondaryCategory;
      request.zip = this.zip;
      return request;
    }
  }

  /**
   * Builds the full ad query string: base parameters first, then targeting values. Device make and
   * model are always appended, whatever the Builder set.
   */
  protected final String buildQuery(Context context, Dimension dimension, String partnerId,
                                    String spaceId, int format, String extraParams,
                                    boolean testmode, boolean debug) {

    String base = BaseRequest.buildUrl(
        context,
        dimension,
        partnerId,
        spaceId,
        format,
        extraParams,
        testmode,
        debug);

    StringBuilder query = new StringBuilder(base);

    // The location is sent as "latitude,longitude" from plain double concatenation, for example
    // 40.5 and -3.7 give "40.5,-3.7". It stays null when no location is stored or location is
    // disabled.
    String loc = null;
    if (locationEnabled && location != null) {
      loc = location.getLatitude() + "," + location.getLongitude();
    }
    // These values go to appendParam even when null; only the enum and date fields below are
    // guarded here.
    BaseRequest.appendParam(query, AGE_KEY, age);
    BaseRequest.appendParam(query, AREA_CODE_KEY, areaCode);
    BaseRequest.appendParam(query, CITY_KEY, city);
    BaseRequest.appendParam(query, GPS_KEY, loc);
    BaseRequest.appendParam(query, JAVASCRIPT_ENABLED_KEY, javascriptEnabled);
    BaseRequest.appendParam(query, PRIMARY_CATEGORY_KEY, primaryCategory);
    BaseRequest.appendParam(query, SECONDARY_CATEGORY_KEY, secondaryCategory);
    BaseRequest.appendParam(query, ZIP_KEY, zip);
    BaseRequest.appendParam(query, DEVICE_MAKE_KEY, AdUtils.getDeviceMake());
    BaseRequest.appendParam(query, DEVICE_MODEL_KEY, Build.MODEL);
    BaseRequest.appendParam(query, REGION_KEY, region);

    // Keywords are joined with commas and no trailing separator, so {"a","b"} gives "a,b" (order
    // set by the HashSet). An empty, non-null set still sends the key with an empty value.
    if (keywords != null) {
      StringBuilder value = new StringBuilder();
      for (Iterator<String> iterator = keywords.iterator(); iterator.hasNext(); ) {
        value.append(iterator.next());
        if (iterator.hasNext()) {
          value.append(",");
        }
      }
      BaseRequest.appendParam(query, KEYWORDS_KEY, value);
    }

    // Same comma join as keywords, under the qs key.
    if (queryStrings != null) {
      StringBuilder value = new StringBuilder();
      for (Iterator<String> iterator = queryStrings.iterator(); iterator.hasNext(); ) {
        value.append(iterator.next());
        if (iterator.hasNext()) {
          value.append(",");
        }
      }
      BaseRequest.appendParam(query, QUERY_STRINGS_KEY, value);
    }

    // Each enum is sent as its short wire value from getValue(), never its Java name, and only
    // when set.
    if (education != null) {
      BaseRequest.appendParam(query, EDUCATION_KEY, education.getValue());
    }

    if (ethnicity != null) {
      BaseRequest.appendParam(query, ETHNICITY_KEY, ethnicity.getValue());
    }

    if (maritalStatus != null) {
      BaseRequest.appendParam(query, MARITAL_STATUS_KEY, maritalStatus.getValue());
    }

    if (gender != null) {
      BaseRequest.appendParam(query, GENDER_KEY, gender.getValue());
    }

    if (genderInterest != null) {
      BaseRequest.appendParam(query, GENDER_SOUGHT_KEY, genderInterest.getValue());
    }

    if (income != null) {
      BaseRequest.appendParam(query, INCOME_KEY, income.getValue());
    }

    // The birthday is sent as eight digits, year then month then day. The format uses the device's
    // default time zone, so a Date near midnight can fall on a different day. A new formatter per
    // call avoids sharing a SimpleDateFormat between threads.
    if (birthDay != null) {
      BaseRequest.appendParam(query, DOB_KEY, new SimpleDateFormat("yyyyMMdd").format(birthDay));
    }

    return query.toString();
  }

  private StringBuilder appendParams(String url) {

    StringBuilder query = new StringBuilder(url);

    String loc = null;
    if (location != null) {
      loc = location.getLatitude() + "," + location.getLongitude();
    }
    BaseRequest.appendParam(query, AGE_KEY, age);
    BaseRequest.appendParam(query, AREA_CODE_KEY, areaCode);
    BaseRequest.appendParam(query, CITY_KEY, city);
    BaseRequest.appendParam(query, GPS_KEY, loc);
    BaseRequest.appendParam(query, JAVASCRIPT_ENABLED_KEY, javascriptEnabled);
    BaseRequest.appendParam(query, PRIMARY_CATEGORY_KEY, primaryCategory);
    BaseRequest.appendParam(query, SECONDARY_CATEGORY_KEY, secondaryCategory);
    BaseRequest.appendParam(query, ZIP_KEY, zip);
    BaseRequest.appendParam(query, DEVICE_MAKE_KEY, AdUtils.getDeviceMake());
    BaseRequest.appendParam(query, DEVICE_MODEL_KEY, Build.MODEL);
    BaseRequest.appendParam(query, REGION_KEY, region);

    if (keywords != null) {
      StringBuilder value = new StringBuilder();
      for (Iterator<String> iterator = keywords.iterator(); iterator.hasNext(); ) {
        value.append(iterator.next());
        if (iterator.hasNext()) {
          value.append(",");
        }
      }
      BaseRequest.appendParam(query, KEYWORDS_KEY, value);
    }

    if (queryStrings != null) {
      StringBuilder value = new StringBuilder();
      for (Iterator<String> iterator = queryStrings.iterator(); iterator.hasNext(); ) {
        value.append(iterator.next());
        if (iterator.hasNext()) {
          value.append(",");
        }
      }
      BaseRequest.appendParam(query, QUERY_STRINGS_KEY, value);
    }

    if (education != null) {
      BaseRequest.appendParam(query, EDUCATION_KEY, education.getValue());
    }

    if (ethnicity != null) {
      BaseRequest.appendParam(query, ETHNICITY_KEY, ethnicity.getValue());
    }

    if (maritalStatus != null) {
      BaseRequest.appendParam(query, MARITAL_STATUS_KEY, maritalStatus.getValue());
    }

    if (gender != null) {
      BaseRequest.appendParam(query, GENDER_KEY, gender.getValue());
    }

    if (genderInterest != null) {
      BaseRequest.appendParam(query, GENDER_SOUGHT_KEY, genderInterest.getValue());
    }

    if (income != null) {
      BaseRequest.appendParam(query, INCOME_KEY, income.getValue());
    }

    if (birthDay != null) {
      BaseRequest.appendParam(query, DOB_KEY, new SimpleDateFormat("yyyyMMdd").format(birthDay));
    }

    return query;
  }

  /**
   * A null location is ignored, so this method can replace a stored location but never clear it.
   */
  protected final void setLocation(Location location) {
    if (location != null) {
      this.location = location;
    }
  }

  final Location getLocation() {
    return location;
  }

  /**
   * This only reports the flag; buildQuery reads locationEnabled to decide whether the location
   * is sent.
   */
  public final boolean isLocationEnabled() {
    return locationEnabled;
  }

  /**
   * Disables location for requests.
   */
  public final void disableLocation() {
    this.locationEnabled = false;
  }

  /**
   * Enables location for requests.
   */
  public final void enableLocation() {
    this.locationEnabled = true;
  }

  final Gender getGender() {
    return gender;
  }

  final void setGender(Gender gender) {
    this.gender = gender;
  }

  final Set<String> getKeywords() {
    return keywords;
  }

  final void setKeywords(Set<String> keywords) {
    this.keywords = keywords;
  }

  final Date getBirthDay() {
    return birthDay;
  }

  final void setBirthDay(Date birthDay) {
    this.birthDay = birthDay;
  }

  public final Integer getAge() {
    return age;
  }

  final void setAge(Integer age) {
    this.age = age;
  }


  public enum Gender {
    /**
     * Man.
     */
    MALE,
    /**
     * Woman.
     */
    FEMALE,
    /**
     * Unknown.
     */
    UNKNOWN;

    private static final String MALE_VALUE = "m";
    private static final String FEMALE_VALUE = "f";
    private static final String UNKNOWN_VALUE = "u";

    /**
     * Any value not matched below, including UNKNOWN, maps to "u".
     */
    private String getValue() {
      String value = UNKNOWN_VALUE;
      switch (this) {
        case MALE:
          value = MALE_VALUE;
          break;
        case FEMALE:
          value = FEMALE_VALUE;
          break;
        default:
          break;
      }
      return value;
    }
  }

  public enum Income {
    /**
     * $0 - $15.000
     */
    LESS_THAN_15,
    /**
     * $15.000 - $24.999
     */
    FROM_15_TO_25,
    /**
     * $25.000 - $39.999
     */
    FROM_25_TO_40,
    /**
     * $40.000 - $59.999
     */
    FROM_40_TO_60,
    /**
     * $60.000 - $74.999
     */
    FROM_60_TO_75,
    /**
     * $75.000 - $100.000
     */
    FROM_75_TO_100,
    /**
     * $100.000 or more
     */
    MORE_THAN_100;

    /**
     * The wire values use different bounds from the constant names, for example FROM_15_TO_25 is
     * sent as "15to24" and FROM_25_TO_40 as "25to39". Keep them in step with the server, not with
     * the names.
     */
    private static final String LT15_VALUE = "lt15";
    private static final String FROM_15_TO_24_VALUE = "15to24";
    private static final String FROM_25_TO_39_VALUE = "25to39";
    private static final String FROM_40_TO_59_VALUE = "40to59";
    private static final String FROM_60_TO_75_VALUE = "60to75";
    private static final String FROM_75_TO_100_VALUE = "75to100";
    private static final String MORE_THAN_100_VALUE = "mt100";

    private String getValue() {
      // LESS_THAN_15 has no case of its own and is covered by this starting value "lt15".
      String value = LT15_VALUE;
      switch (this) {
        case FROM_15_TO_25:
          value = FROM_15_TO_24_VALUE;
          break;
        case FROM_25_TO_40:
          value = FROM_25_TO_39_VALUE;
          break;
        case FROM_40_TO_60:
          value = FROM_40_TO_59_VALUE;
          break;
        case FROM_60_TO_75:
          value = FROM_60_TO_75_VALUE;
          break;
        case FROM_75_TO_100:
          value = FROM_75_TO_100_VALUE;
          break;
        case MORE_THAN_100:
          value = MORE_THAN_100_VALUE;
          break;
        default:
          break;
      }
      return value;
    }
  }

  public enum Education {
    /**
     * Secondary school not finished.
     */
    SECONDARY_UNFINISHED,
    /**
     * Secondary school graduate.
     */
    SECONDARY,
    /**
     * University graduate.
     */
    UNIVERSITY,
    /**
     * Master or higher.
     */
    ADVANCED;

    private static final String LT_SECONDARY_VALUE = "ltsecondary";
    private static final String SECONDARY_VALUE = "secondary";
    private static final String UNIVERSITY_VALUE = "university";
    private static final String ADVANCED_VALUE = "advanced";

    private String getValue() {
      // SECONDARY_UNFINISHED is covered by this starting value "ltsecondary".
      String value = LT_SECONDARY_VALUE;
      switch (this) {
        case SECONDARY:
          value = SECONDARY_VALUE;
          break;
        case UNIVERSITY:
          value = UNIVERSITY_VALUE;
          break;
        case ADVANCED:
          value = ADVANCED_VALUE;
          break;
        default:
          break;
      }
      return value;
    }
  }

  public enum GenderInterest {
    /**
     * Man.
     */
    MALE,
    /**
     * Woman.
     */
    FEMALE,
    /**
     * Both.
     */
    BOTH;

    private static final String MALE_VALUE = "m";
    private static final String FEMALE_VALUE = "f";
    private static final String BOTH_VALUE = "b";

    private String getValue() {
      // BOTH is covered by this starting value "b".
      String value = BOTH_VALUE;
      switch (this) {
        case MALE:
          value = MALE_VALUE;
          break;
        case FEMALE:
          value = FEMALE_VALUE;
          break;
        default:
          break;
      }
      return value;
    }
  }

  public enum MaritalStatus {
    /**
     * Single status.
     */
    SINGLE,
    /**
     * Married status.
     */
    MARRIED,
    /**
     * Divorced status.
     */
    DIVORCED;

    private static final String SINGLE_VALUE = "s";
    private static final String MARRIED_VALUE = "m";
    private static final String DIVORCED_VALUE = "d";

    private String getValue() {
      // SINGLE is covered by this starting value "s". The "m" for MARRIED is the same letter
      // Gender uses for MALE, but under a different key.
      String value = SINGLE_VALUE;
      switch (this) {
        case MARRIED:
          value = MARRIED_VALUE;
          break;
        case DIVORCED:
          value = DIVORCED_VALUE;
          break;
        default:
          break;
      }
      return value;
    }
  }

  public enum Ethnicity {
    /**
     * White.
     */
    WHITE,
    /**
     * Middle Eastern.
     */
    MIDDLE_EASTERN,
    /**
     * Black.
     */
    BLACK,
    /**
     * Latino.
     */
    LATINO,
    /**
     * South Asian.
     */
    SOUTH_ASIAN,
    /**
     * Oriental.
     */
    ORIENTAL,
    /**
     * Other.
     */
    OTHER;

    private static final String WHITE_VALUE = "white";
    private static final String MIDDLE_EASTERN_VALUE = "middleeastern";
    private static final String BLACK_VALUE = "black";
    private static final String LATINO_VALUE = "latino";
    private static final String SOUTH_ASIAN_VALUE = "southasian";
    private static final String ORIENTAL_VALUE = "oriental";
    private static final String OTHER_VALUE = "other";

    private String getValue() {
      // WHITE is covered by this starting value "white"; a new constant with no case would also be
      // sent as "white".
      String value = WHITE_VALUE;
      switch (this) {
        case MIDDLE_EASTERN:
          value = MIDDLE_EASTERN_VALUE;
          break;
        case BLACK:
          value = BLACK_VALUE;
          break;
        case LATINO:
          value = LATINO_VALUE;
          break;
        case SOUTH_ASIAN:
          value = SOUTH_ASIAN_VALUE;
          break;
        case ORIENTAL:
          value = ORIENTAL_VALUE;
          break;
        case OTHER:
          value = OTHER_VALUE;
          break;
        default:
          break;
      }
      return value;
    }
  }
}
