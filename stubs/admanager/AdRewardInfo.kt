// Stand-in for the maker's ads engine type carrying a big reward's details; the app only passes it on.
package admanager

class AdRewardInfo
