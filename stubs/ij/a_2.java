// Stand-in for javax.inject.Provider as the SPay SDK's shrunk Dagger graph names it: a provider of
// one dependency (app.spay.ViewModelFactory2 looks its view models' providers up by class).
package ij;

public interface a_2 {
    Object get();
}
