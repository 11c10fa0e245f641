// Stand-in for the library internal Play Feature Delivery config tag callback that the copied code in app/core/AdapterHolder.java names; compiles only.
package xmlconfig;

public final class AttributeCallback {
    public AttributeCallback(XmlAttributeReader reader, int kind) { throw new UnsupportedOperationException(); }
}
