// Stand-in for the Facebook SDK's Graph API response: the JSON object, or null with the error.
package com.facebook

import org.json.JSONObject

class GraphResponse(val jsonObject: JSONObject?, val error: String?)
