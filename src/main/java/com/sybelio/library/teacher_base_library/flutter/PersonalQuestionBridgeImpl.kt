/*
 * Open subclass that adds nothing and inherits all of TeacherFlutterBridgeImpl's bridge behaviour.
 */
package com.sybelio.library.teacher_base_library.flutter

open class PersonalQuestionBridgeImpl : TeacherFlutterBridgeImpl()
