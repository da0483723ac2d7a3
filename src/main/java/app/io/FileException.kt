/*
 * An IOException for file operations. One constructor builds its message from the source file, an
 * optional target file and a reason through ExceptionMessages.
 */
package app.io

import java.io.File
import java.io.IOException
import app.files.ExceptionMessages

open class FileException : IOException {

    constructor() : super()

    constructor(file: File, to: File?, reason: String?) : super(ExceptionMessages.constructMessage(file, to, reason))

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
