package te

import b1.c0_2
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import ue.g_2
import app.serialization.b_2

public class PolymorphicSerializer<T : Any>(baseClass: ClassReference) : b_2<T>() {
    public val baseClass: KClass<*> = baseClass

    /**
     * Built on first access; with PUBLICATION, concurrent callers may each build it, but only one
     * result is kept.
     */
    public override val descriptor: g_2 by lazy(LazyThreadSafetyMode.PUBLICATION, c0_2(this, 7))

    public override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
