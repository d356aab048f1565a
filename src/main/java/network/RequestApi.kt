package network

/** The plain request service of the app's server. */
interface RequestApi
