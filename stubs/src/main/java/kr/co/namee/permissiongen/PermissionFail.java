// Stand-in for PermissionGen (kr.co.namee.permissiongen, not served): hands on to
// ContextCompat.checkSelfPermission / ActivityCompat.requestPermissions and calls the target's
// @PermissionSuccess / @PermissionFail method for the request code by reflection.
package kr.co.namee.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionFail {
    int requestCode();
}
