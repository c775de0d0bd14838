/*
 * Builds a ServiceHandler from two providers, with index choosing the handler's variant. Each get
 * call resolves both providers again, casting one result to StateMarker and the other to
 * SpayState. Indexes 0 and 3 use the three-argument constructor; 1, 2 and any other index use the
 * four-argument one with false.
 */
package app.spay;

public final class ServiceProvider2 implements eh.d {

    public final StateProvider appProvider;
    public final eh.h contextProvider;
    public final int index;

    public ServiceProvider2(StateProvider app, eh.h spaySdkFactory, int i) {
        this.index = i;
        this.appProvider = app;
        this.contextProvider = spaySdkFactory;
    }

    @Override
    public Object get() {
        int i = this.index;
        eh.h spaySdkFactory = this.contextProvider;
        StateProvider app = this.appProvider;

        if(i == 0) {
            return new ServiceHandler(
                (StateMarker) app.get(),
                (SpayState) spaySdkFactory.get(),
                0);
        }

        // Index 1 passes 2 and index 2 passes 1 to the constructor, so the index is not forwarded
        // as is.
        if(i == 1) {
            StateMarker marker = (StateMarker) app.get();
            SpayState facade = (SpayState) spaySdkFactory.get();
            return new ServiceHandler(marker, facade, 2, false);
        }

        if(i == 2) {
            StateMarker marker2 = (StateMarker) app.get();
            SpayState facade2 = (SpayState) spaySdkFactory.get();
            return new ServiceHandler(marker2, facade2, 1, false);
        }

        if(i == 3) {
            return new ServiceHandler(
                (StateMarker) app.get(),
                (SpayState) spaySdkFactory.get(),
                3);
        }

        // Every index above 3 or below 0 ends here with 4.
        StateMarker marker3 = (StateMarker) app.get();
        SpayState facade3 = (SpayState) spaySdkFactory.get();
        return new ServiceHandler(marker3, facade3, 4, false);
    }
}
