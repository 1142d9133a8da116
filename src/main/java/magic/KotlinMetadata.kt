package magic

/**
 * Describes the metadata of a compiled Kotlin class or file.
 *
 * @property kind the kind of Kotlin entity
 * @property metadataVersion version of the metadata encoding
 * @property bytecodeVersion version of bytecode
 * @property data1 extra data (interpretation depends on [kind])
 * @property data2 extra data (interpretation depends on [kind])
 * @property extraString extra string
 * @property packageName package that this entity is contained in
 * @property extraInt extra int
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.3")
annotation class KotlinMetadata(

    @get:JvmName("k")
    val kind: Int = 1,

    @get:JvmName("mv")
    val metadataVersion: IntArray = [],

    @get:JvmName("bv")
    val bytecodeVersion: IntArray = [1, 0, 3],

    @get:JvmName("d1")
    val data1: Array<String> = [],

    @get:JvmName("d2")
    val data2: Array<String> = [],

    @get:JvmName("xs")
    val extraString: String = "",

    @get:JvmName("pn")
    val packageName: String = "",

    @get:JvmName("xi")
    val extraInt: Int = 0
) {
    /**
     * Marker declarations tied to specific Kotlin versions.
     */
    object Versions {
        @JvmStatic
        @SinceKotlin("1.1")
        fun markerV11() {}

        /**
         * Empty marker; visible only to callers whose API version is 1.2 or later.
         */
        @JvmStatic
        @SinceKotlin("1.2")
        fun markerV12() {}

        /**
         * Warning-level deprecation: callers still compile, with a warning carrying this message.
         */
        @JvmStatic
        @Deprecated("Bytecode version had no significant use in Kotlin metadata and it will be removed in a future version.", level = DeprecationLevel.WARNING)
        fun legacyBytecode() {}
    }
}
