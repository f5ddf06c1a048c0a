/*
 * Factory that turns Java classes, references and types into the Kotlin reflection objects used by
 * these calls, creating new objects on every call with no caching. Class lookups build a new
 * ClassReference and ignore the internal name. Reference adapters return their argument unchanged
 * under a different interface type. The type methods copy a KTypeImpl's classifier and arguments
 * into a new KTypeImpl with changed flags or abbreviation. The string renderers strip the
 * functions package prefix from a lambda's first generic interface.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.FunctionReference;

import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Lambda;
import com.google.common.reflect.TypeParameter;

public class ReflectionFactoryImpl {
   private static final String FUNCTION_CLASS_PREFIX = "kotlin.jvm.functions.";

   public KClass createKotlinClass(Class javaClass) {
      return new ClassReference(javaClass);
   }

   /**
    * internalName is ignored, so the result matches createKotlinClass.
    */
   public KClass createKotlinClassNamed(Class javaClass, String internalName) {
      return new ClassReference(javaClass);
   }

  public KFunction function(FunctionReference function) {
      return function;
   }

   public KClass getOrCreateKotlinClass(Class javaClass) {
      return new ClassReference(javaClass);
   }

   public KClass getOrCreateKotlinClassNamed(Class javaClass, String internalName) {
      return new ClassReference(javaClass);
   }

   public CallableSource createKotlinPackage(Class javaClass, String moduleName) {
      // A package request yields an UnavailableKClass that holds the class and the module name.
      return new UnavailableKClass(javaClass, moduleName);
   }

   @SinceKotlin(
         version = "1.6"
   )
   public KType makeNullable(KType type) {
      // The cast requires a KTypeImpl; any other KType implementation throws ClassCastException.
      KTypeImpl typeImpl = (KTypeImpl)type;
      // ORing bit 2 into the existing flags keeps every other bit; makeNotNull does the same with
      // bit 4, and neither method clears the other's bit.
      return new KTypeImpl(type.getClassifier(), type.getArguments(), typeImpl.getPlatformTypeUpperBound(), typeImpl.getFlags() | 2);
   }

   public MutableProperty mutableProperty0(MutablePropertyReference0 property) {
      return property;
   }

   public PropertyAccessor4 mutableProperty1(MutablePropertyReference1 property) {
      return property;
   }

   public PropertyAccessor5 mutableProperty2(PropertyReference property) {
      return property;
   }

   @SinceKotlin(
         version = "1.6"
   )
   public KType makeNotNull(KType type) {
      KTypeImpl typeImpl = (KTypeImpl)type;
      return new KTypeImpl(type.getClassifier(), type.getArguments(), typeImpl.getPlatformTypeUpperBound(), typeImpl.getFlags() | 4);
   }

   @SinceKotlin(
         version = "1.6"
   )
   public KType withAbbreviation(KType type, KType abbreviatedType) {
      // The abbreviated type fills the platform upper-bound slot, while the flags are copied
      // unchanged.
      return new KTypeImpl(type.getClassifier(), type.getArguments(), abbreviatedType, ((KTypeImpl)type).getFlags());
   }

   public DelegatedProperty asKFunctionLike(PropertyReferenceImpl3 function) {
      return function;
   }

   public Accessor2 asKPropertyLike(PropertyReferenceImpl2 property) {
      return property;
   }

   public KPropertyLike asKTypeParameterLike(MutablePropertyReference typeParameter) {
      return typeParameter;
   }

   @SinceKotlin(
         version = "1.3"
   )
   public String renderLambdaToString(FunctionBase lambda) {
      // Only the first generic interface is read, so a lambda class that has none throws
      // ArrayIndexOutOfBoundsException.
      String s = lambda.getClass().getGenericInterfaces()[0].toString();
      // 21 is the length of the prefix, so "kotlin.jvm.functions.Function1<...>" becomes
      // "Function1<...>"; any other string is returned as it is.
      return s.startsWith("kotlin.jvm.functions.") ? s.substring(21) : s;
   }

   @SinceKotlin(
         version = "1.1"
   )
   public String renderFunctionToString(Lambda function) {
      return this.renderLambdaToString(function);
   }

   /**
    * Replaces the upper bounds through a cast to TypeParameterImpl; any other TypeParameter
    * implementation throws ClassCastException.
    */
   @SinceKotlin(
         version = "1.4"
   )
   public void setTypeArguments(TypeParameter typeParameter, List<KType> bounds) {
      ((TypeParameterImpl)typeParameter).setUpperBounds(bounds);
   }

   @SinceKotlin(
         version = "1.4"
   )
   public KType createKType(Versioned2 classifier, List<TypeProjection> arguments, boolean isMutable) {
      // This overload passes isMutable straight to KTypeImpl and supplies no upper bound or flags.
      return new KTypeImpl(classifier, arguments, isMutable);
   }

   @SinceKotlin(
         version = "1.4"
   )
   public TypeParameter createKTypeParameter(Object container, String name, Variance variance, boolean isReified) {
      return new TypeParameterImpl(container, name, variance, isReified);
   }
}
