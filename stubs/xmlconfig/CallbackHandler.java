// Stand-in for the library internal Play Feature Delivery config tag handler that the copied code in app/core/AdapterHolder.java names; compiles only.
package xmlconfig;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParserException;

public interface CallbackHandler {
    void parseDefaultErrorCode() throws IOException, XmlPullParserException;
}
