/*
 * Read-side interface of the campaign impression builder; it adds nothing to MessageLiteOrBuilder.
 */
package app.inappmessaging.builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignImpressionOrBuilder extends MessageLiteOrBuilder {}
