/*
 * Empty class; the server renders it at /admin/scalate and uses its layout view to wrap every
 * page.
 */
package admin.scalate

class ScalatePage
