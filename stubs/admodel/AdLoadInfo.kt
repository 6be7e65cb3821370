// Stand-in for the maker's ads engine type carrying an ad load's details; the app only passes it on.
package admodel

class AdLoadInfo
