// Stand-in for the library internal Play Feature Delivery local-testing config parser that the copied code in app/core/AdapterHolder.java names; compiles only.
package xmlconfig;

import org.xmlpull.v1.XmlPullParser;

public final class XmlAttributeReader {
    public XmlPullParser parser;
    public Config config;

    public void readChildren(String tag, AttributeCallback callback) { throw new UnsupportedOperationException(); }

    public static final class Config {
        public Integer defaultErrorCode;
    }
}
