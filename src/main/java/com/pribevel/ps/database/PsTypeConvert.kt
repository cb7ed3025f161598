/*
 * Declares a singleton object with no members in the database package.
 */
package com.pribevel.ps.database

object PsTypeConvert
