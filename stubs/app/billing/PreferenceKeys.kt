// Stand-in for the DataStore preference key holder that StoreUiCollector kind 0 (a copied DataStore map no caller
// builds) names; compiles only.
package app.billing

object PreferenceKeys {
    val SETTING: Any? = null
}
