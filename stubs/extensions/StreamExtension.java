// Stand-in for the library internal Ktor stream content converter that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package extensions;

import io.ktor.utils.io.s_2;
import java.nio.charset.Charset;
import types.TypeDescriptor;

public interface StreamExtension {
    Object deserialize(Charset charset, TypeDescriptor typeInfo, s_2 content);
}
