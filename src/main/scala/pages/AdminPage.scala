/*
 * Empty class; the server renders it as the model at /admin.
 */
package pages

class AdminPage
