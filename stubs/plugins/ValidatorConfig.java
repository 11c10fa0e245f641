// Stand-in for the library internal Ktor HttpCallValidator config that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

import java.util.List;

public final class ValidatorConfig {
    public boolean expectSuccess;
    public List<Object> validators;
}
