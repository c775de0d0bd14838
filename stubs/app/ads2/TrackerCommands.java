// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 LogTags, HandlerBackedTask): the ad controller's tracking settings.
package app.ads2;

public class TrackerCommands {
    public String appId;
}
