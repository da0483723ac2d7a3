package app.ui.host

/** The discover list's host screen, handed to the photo grid's row actions. */
interface ListItem
