// Stand-in for the maker's ads engine type carrying the user of the next ad reward; the app only passes it on.
package adconfig

class NextAdRewardUser
