/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.baidu.idl.face.example

class Test {
}
