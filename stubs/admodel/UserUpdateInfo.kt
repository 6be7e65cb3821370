// Stand-in for the maker's ads engine type carrying a user update pushed by the engine; the app only passes it on.
package admodel

class UserUpdateInfo
