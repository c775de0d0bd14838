/*
 * Retrofit call adapter factory that handles only methods whose return type's raw class is
 * ApiResponse. For those, it reads three type arguments and passes their raw classes to
 * ApiResponseResultCallAdapter. For any other return type it returns null, so Retrofit moves on to
 * its next factory.
 */
package ru.evtatia.sdk.core_api.calladapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.CallAdapter
import retrofit2.Retrofit

import ru.evtatia.sdk.core_api.ApiResponse

object ApiResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != ApiResponse::class.java) {
            return null
        }
        return if (returnType is ParameterizedType) {
            // For ApiResponse<User, RuleViolationErrorResponse, TechnicalErrorResponse>, this
            // yields User, then the two error classes, and errorBodyType becomes User's raw class.
            val successBodyType = getParameterUpperBound(0, returnType)
            val resultErrorBodyType = getRawType(getParameterUpperBound(1, returnType))
            val technicalErrorBodyType = getRawType(getParameterUpperBound(2, returnType))
            val errorBodyType = getRawType(successBodyType)
            ApiResponseResultCallAdapter(
                ResponseBody::class.java,
                errorBodyType,
                resultErrorBodyType,
                technicalErrorBodyType
            )
        } else {
            // A bare ApiResponse with no type arguments is rejected here and does not fall through
            // to another factory.
            throw IllegalStateException("Return type must be a parameterized type.")
        }
    }
}
