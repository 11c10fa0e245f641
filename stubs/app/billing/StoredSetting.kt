// Stand-in for the value class that StoreUiCollector kind 0 (a copied DataStore map no caller builds) wraps a stored
// setting in; compiles only.
package app.billing

class StoredSetting(val value: Any?)
