/*
 * Declares a runtime-retained annotation for methods that names an expected Throwable type, which
 * defaults to None, and a timeout, which defaults to 0.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * <tt>{@literal @}</tt>{@link Test} 方法修饰注解
 * </p>
 * */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface Test {
    /**
     * 要测试其注解参数的异常抛不抛出
     * */
	Class<? extends Throwable> expected() default None.class;

	/**
     * 要测试注解参数时长超时
     * */
	long timeout() default 0;

	/**
	 * 未指定预期异常时的默认占位类型
	 * */
	static class None extends Throwable {
		private static final long serialVersionUID = 1L;


		/**
		 * Private, so None cannot be instantiated outside Test.
		 */
		private None() {
		}
	}

}
