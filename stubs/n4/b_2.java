// Stand-in for the library internal n4.b_2 that the copied code in GamePresenter names; compiles only.
// It stands for Firebase's AnalyticsConnector.
package n4;

public interface b_2 {
}
