package service

/** The app's services, as a single that others inject. */
interface AppService
