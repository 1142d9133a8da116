package magic

/**
 * 函数调用定义接口
 */
@SinceVersion(version = "1.3")
@ContractDsl
@ExperimentalContracts
interface InvocationContract {
    /**
     * @param R 返回值的类型
     * @param lambda 需要执行的 Lambda 表达式
     * @param kind 调用类型，默认为 InvocationKind.UNKNOWN
     */
    @ContractDsl
    public fun <R> callsInPlace(lambda: InPlaceBlock<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceResult

    /**
     * Wraps any value, null included, as a ValueFlow for use inside the contract DSL.
     */
    @ContractDsl
    public fun wrapValue(value: Any?): ValueFlow

    @ContractDsl
    public fun toState(): ValueState

    @ContractDsl
    public fun asFlow(): ValueFlow
}
