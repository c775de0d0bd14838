// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the mediation settings a mediated load is given.
package mediation;

public class MediationSettings {
}
