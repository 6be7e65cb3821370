// Stand-in for the maker's ads engine type carrying the monetization settings; the app only passes it on.
package adconfig

class ConfigSettings
