/*
 * Holds the exception text that the server renders as its 500 error page.
 */
package status

case class Status500(message: String)
