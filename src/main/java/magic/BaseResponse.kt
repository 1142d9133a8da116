/*
 * Holds a response's integer code, optional payload of type T and optional message behind plain
 * getters and setters; code starts at 0, and data and msg start null.
 */
package magic

/**
 * 基础请求响应类
 *
 * @param T 数据类型
 */
class BaseResponse<T> {
	private var code = 0
	private var data: T? = null
	private var msg: String? = null

	fun getCode(): Int {
		return code
	}

	fun getData(): T? {
		return data
	}

	fun getMsg(): String? {
		return msg
	}

	fun setCode(code: Int) {
		this.code = code
	}

	fun setData(data: T?) {
		this.data = data
	}

	fun setMsg(msg: String?) {
		this.msg = msg
	}

	override fun toString(): String {
		return "BaseResponse{" +
				"code=" + code +
				", data=" + data +
				", msg='" + msg + '\'' +
				'}'
	}
}
