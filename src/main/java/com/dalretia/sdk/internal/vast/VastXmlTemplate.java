/*
 * Builds a VAST 2.0 inline linear-ad XML document by filling placeholders in one fixed template
 * string. The single static method substitutes each non-null argument into its placeholder in a
 * fixed order, carrying the partly filled string from one step to the next. A null argument leaves
 * its placeholder text as written, and if all four arguments are null the method returns null.
 */
package com.dalretia.sdk.internal.vast;

public class VastXmlTemplate {
	
	/**
	 * Placeholders are brace-wrapped names; {mediaClick} occurs twice, in ClickThrough and
	 * CompanionClickThrough, and String.replace fills both occurrences. The tracking URLs and the
	 * Duration are fixed text that no argument changes.
	 */
	private static String base = 
			  
			"<VAST version=\"2.0\">"
			+"\n    <Ad>"
			+"\n        <InLine>"
			+"\n            <Creatives>"
			+"\n                <Creative>"
			+"\n                    <Linear>"
			+"\n                        <Duration>00:00:00</Duration>"
			+"\n                        <Closable>{mediaCloseTime}</Closable>"
			+"\n                        <TrackingEvents>"
			+"\n                            <Tracking event=\"creativeView\">http://ThirdPartyTrackingURL/creativeView</Tracking>"
			+"\n                            <Tracking event=\"start\">http://ThirdPartyTrackingURL/start</Tracking>"
			+"\n                            <Tracking event=\"midpoint\">http://ThirdPartyTrackingURL/midpoint</Tracking>"
			+"\n                            <Tracking event=\"firstQuartile\">http://ThirdPartyTrackingURL/firstQuartile</Tracking>"
			+"\n                            <Tracking event=\"thirdQuartile\">http://ThirdPartyTrackingURL/thirdQuartile</Tracking>"
			+"\n                            <Tracking event=\"complete\">http://ThirdPartyTrackingURL/complete</Tracking>"
			+"\n                        </TrackingEvents>"
			+"\n                        <VideoClicks>"
			+"\n                            <ClickThrough>{mediaClick}</ClickThrough>"
			+"\n                            <ClickTracking>http:/ThirdPartyTrackingURL/click</ClickTracking>"
			+"\n                        </VideoClicks>"
			+"\n                        <MediaFiles>"
	        +"\n                            <MediaFile delivery=\"progressive\" type=\"video/mp4\"><![CDATA["
	        +"\n{mediaUrl}"
	        +"\n]]></MediaFile>"
			+"\n                        </MediaFiles>"
			+"\n                        <Companion>"
			+"\n                        <CompanionClickThrough>{mediaClick}</CompanionClickThrough>"
			+"\n                           <StaticResource creativeType=\"image/jpeg\">"
			+"\n{endcardUrl}"
			+"\n                           </StaticResource>"
			+"\n                        </Companion>"
			+"\n                    </Linear>"
			+"\n                </Creative>"
			+"\n            </Creatives>"
			+"\n        </InLine>"
			+"\n    </Ad>"
			+"\n</VAST>";
	
	
	/**
	 * Arguments are independent and optional; the result depends only on which are non-null, not
	 * on their order.
	 */
	public static String getVastXmlString(String mediaUrl, String mediaClick, String mediaCloseTime, String endcardUrl ) {
		
		// Stays null until the first non-null argument is substituted, which is why every later
		// step checks it before choosing base.
		String xmlConfig = null;
		
		if( mediaUrl != null  ) {
			xmlConfig = base.replace("{mediaUrl}", mediaUrl);
		}
		
		if( mediaClick != null  ) {
			// The ampersand is escaped first so the entities added afterwards are not escaped
			// again, e.g. "a?x=1&y=<2>" becomes "a?x=1&amp;y=&lt;2&gt;".
			mediaClick = mediaClick.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			
			// Falls back to base when mediaUrl was null, so this placeholder is still filled.
			if( xmlConfig != null  ) {
				xmlConfig = xmlConfig.replace("{mediaClick}", mediaClick);
			} else {
				xmlConfig = base.replace("{mediaClick}", mediaClick);
			}
		}
		
		if( mediaCloseTime != null  ) {
			
			if( xmlConfig != null  ) {
				xmlConfig = xmlConfig.replace("{mediaCloseTime}", mediaCloseTime);
			} else {
				xmlConfig = base.replace("{mediaCloseTime}", mediaCloseTime);
			}
		}
		
		
		if( endcardUrl != null  ) {
			// Escaped in the same order as mediaClick, because the endcard URL sits in element
			// text rather than CDATA.
			endcardUrl = endcardUrl.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			
			if( xmlConfig != null  ) {
				xmlConfig = xmlConfig.replace("{endcardUrl}", endcardUrl);
			} else {
				xmlConfig = base.replace("{endcardUrl}", endcardUrl);
			}
		}
		
		// String.replace is literal; mediaClick and endcardUrl are escaped above and mediaUrl sits
		// inside CDATA, mediaCloseTime is inserted unescaped.
		return xmlConfig;
		
	}
	
}
