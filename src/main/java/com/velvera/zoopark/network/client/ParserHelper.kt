package com.velvera.zoopark.network.client

import com.velvera.zoopark.model.base.BaseModel
import com.google.gson.Gson
import ve.s_2
import zd.e0

object ParserHelper {

    /**
     * A null error makes !! throw, and the catch then returns code 0 with the handled message.
     */
    fun baseError(error: e0?): BaseModel {
        try {
            return Gson().fromJson(
                error!!.charStream(),
                BaseModel::class.java
            )
        } catch (e: Exception) {
            return BaseModel(0, ResponseHandler.handleErrorResponse(e))
        }
    }

    /**
     * For 200 or 201, a() is parsed through toString(), otherwise d() is. The code is always
     * overwritten with b(), and a parse failure keeps b() with a handled message.
     */
    fun <T> baseError(response: s_2<T>): BaseModel {
        try {
            return if (response.b() == 200 || response.b() == 201) {
                val baseModel = Gson().fromJson(
                    response.a().toString(),
                    BaseModel::class.java
                )
                baseModel.apply {
                    code = response.b()
                }
            } else {
                val baseModel = Gson().fromJson(
                    response.d()?.string(),
                    BaseModel::class.java
                )
                baseModel.apply {
                    code = response.b()
                    message = baseModel.message
                }
            }
        } catch (e: Exception) {
            return BaseModel(response.b(), ResponseHandler.handleErrorResponse(e))
        }
    }
}
