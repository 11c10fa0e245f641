// Stand-in for the library internal w0.c_2 that the copied code in GamePresenter names; compiles only.
// It stands for ProfileInstaller's DiagnosticsCallback: c = result received, h = the one diagnostic.
package w0;

import java.io.Serializable;

public interface c_2 {
    void c(int code, Serializable data);

    void h();
}
